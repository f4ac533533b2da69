package stubs;

import java.lang.reflect.*;

import javax.sound.sampled.*;

/**
 * A stand-in sound device for machines with none, on the test classpath only: a mixer that takes
 * any line and hands out silent clips, which print when they loop and stop, with the frame count of
 * the stream each was opened with.
 */
public final class SoundStandIn extends javax.sound.sampled.spi.MixerProvider
{
	private static final Mixer.Info INFO = new Mixer.Info("Stand-in", "Magray", "A silent stand-in", "1")
	{
	};
	
	@Override
	public Mixer.Info[] getMixerInfo()
	{
		return new Mixer.Info[] {SoundStandIn.INFO};
	}
	
	@Override
	public Mixer getMixer(Mixer.Info info)
	{
		return SoundStandIn.make(Mixer.class, (proxy, method, arguments) -> switch (method.getName())
		{
			case "getMixerInfo" -> SoundStandIn.INFO;
			case "isLineSupported" -> true;
			case "getMaxLines" -> -1;
			case "getLine" -> SoundStandIn.makeClip();
			default -> SoundStandIn.nothing(method);
		});
	}
	
	private static Clip makeClip()
	{
		long frames[] = {0};
		return SoundStandIn.make(Clip.class, (proxy, method, arguments) ->
		{
			String name = method.getName();
			if (name.equals("open") && arguments != null && arguments[0] instanceof AudioInputStream stream)
				frames[0] = stream.getFrameLength();
			if (name.equals("loop") || name.equals("stop"))
				System.out.println("Stand-in clip " + name + "s: " + frames[0] + " frames");
			return SoundStandIn.nothing(method);
		});
	}
	
	private static <T> T make(Class<T> type, InvocationHandler handler)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
	}
	
	/** Gets what a method that does nothing returns: null, or a primitive's zero. */
	private static Object nothing(Method method)
	{
		Class<?> type = method.getReturnType();
		return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
	}
}
