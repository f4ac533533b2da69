/*
 * Finds when a beam leaving a point first touches a circle, where the beam's half-width grows by
 * BEAM_WIDTH per unit time, and gives the outward normal at that contact.
 */
package game;

import engine.geometry.Circle;
import engine.geometry.Vector;

public class MagrayPhysics {

    public static final double BEAM_WIDTH = 1.0;

    public static double computeTime(Circle metal, Vector position, Vector direction) {
        double x = position.getX() - metal.getX();
        double y = position.getY() - metal.getY();
        double r = metal.getRadius();
        double dx = direction.getX();
        double dy = direction.getY();
        double dr = MagrayPhysics.BEAM_WIDTH;

        double a = dx * dx + dy * dy - dr * dr;
        double b = 2 * (x * dx + y * dy - r * dr);
        double c = x * x + y * y - r * r;

        // Solves a t² + b t + c = 0 using the form 2c/(-b+√disc), which stays finite when a is 0.
        // For example, an offset of (10,0), r 2 and direction (-1,0) give a 0, b -24 and c 96, so
        // t is 4.
        return 2 * c / (-b + Math.sqrt(b * b - 4 * a * c));
    }

    public static Vector computeNormal(Circle metal, Vector position, Vector direction) {
        double time = computeTime(metal, position, direction);
        double dx = position.getX() + direction.getX() * time - metal.getX();
        double dy = position.getY() + direction.getY() * time - metal.getY();
        return new Vector(dx,dy).normalise();
    }
}
