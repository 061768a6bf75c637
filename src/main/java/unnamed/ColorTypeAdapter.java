/*
 * Groups several unrelated roles in one stateless class: a leveled log formatter, a byte-array
 * cast, a lazily created shared instance, message-info lookup for GeneratedMessage subclasses, and
 * a JSON color parser. The three constants and the lazy instance are distinct objects.
 */
package unnamed;

import android.graphics.Color;

import java.util.Arrays;

public final class ColorTypeAdapter implements ValueEvaluator, Converter, Config, SchemaFactory, LogSink {

	public static ColorTypeAdapter instance;
	public static final ColorTypeAdapter INSTANCE = new ColorTypeAdapter();
	public static final ColorTypeAdapter INSTANCE2 = new ColorTypeAdapter();
	public static final ColorTypeAdapter INSTANCE3 = new ColorTypeAdapter();

	public ColorTypeAdapter() {}

	public ColorTypeAdapter(String s) {}

	/**
	 * Returns an empty string for levels below 3. Otherwise it joins the arguments with single
	 * spaces.
	 */
	public static String formatLog(int level, Object... objArr) {
		if (3 > level) {
			return "";
		}
		return ArrayUtils.joinToString(objArr, " ", (String) null, 62);
	}

	public void logInfo(Object... objArr) {
		formatLog(1, Arrays.copyOf(objArr, objArr.length));
	}

	public void logDebug(Object... objArr) {
		formatLog(0, Arrays.copyOf(objArr, objArr.length));
	}

	@Override
	public Object apply(Object obj) {
		return (byte[])obj;
	}

	/**
	 * Because the method is synchronized, concurrent first calls create only one instance.
	 */
	public static synchronized void ensureInstance() {
		if (instance == null) {
			instance = new ColorTypeAdapter();
		}
	}

	@Override
	public boolean isSupported(Class<?> messageType) {
		return GeneratedMessage.class.isAssignableFrom(messageType);
	}

	@Override
	public MessageFactory messageInfoFor(Class<?> messageType) {
		// Types that are not GeneratedMessage subclasses fail fast with IllegalArgumentException
		// before any reflection runs.
		if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
			throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
		}

		try {
			GeneratedMessage defaultInstance =
					GeneratedMessage.defaultInstanceOf(messageType.asSubclass(GeneratedMessage.class));
			// The default instance's dynamicMethod result is cast to MessageFactory. Any exception
			// here is rethrown as a RuntimeException that names the type.
			return (MessageFactory) defaultInstance.dynamicMethod(3, null);
		} catch (Exception e) {
			throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
		}
	}

	@Override
	public Object evaluate(JsonReader jsonReader, float f) throws JsonReadException {
		boolean z = false;
		// When peek reports token kind 1, the values are read inside an array that is opened here
		// and closed after the reads.
		boolean z2 = jsonReader.peek() == 1;
		if (z2) {
			jsonReader.beginArray();
		}
		double nextDouble = jsonReader.nextDouble();
		double nextDouble2 = jsonReader.nextDouble();
		double nextDouble3 = jsonReader.nextDouble();
		// A fourth value is read as alpha only when peek reports kind 7. Otherwise alpha defaults
		// to 1.0.
		double nextDouble4 = jsonReader.peek() == 7 ? jsonReader.nextDouble() : 1.0d;
		if (z2) {
			jsonReader.endArray();
		}
		// If all three color channels are at most 1, they are treated as fractions and scaled to
		// 0..255. Alpha is scaled only if it is also at most 1. For example, [0.5, 0.2, 1] with no
		// alpha gives argb(255, 127, 51, 255).
		if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d) {
			z = true;
		}
		if (z) {
			nextDouble *= 255.0d;
			nextDouble2 *= 255.0d;
			nextDouble3 *= 255.0d;
			if (nextDouble4 <= 1.0d) {
				nextDouble4 *= 255.0d;
			}
		}
		// The int casts truncate. For example, 127.5 becomes 127.
		return Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3);
	}
}
