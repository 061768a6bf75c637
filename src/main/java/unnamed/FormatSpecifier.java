/*
 * A format segment that formats one argument with a fixed FormatConversion. For each conversion,
 * default-flag instances for argument indexes 0 through 9 are prebuilt and kept in an unmodifiable
 * EnumMap keyed by conversion.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends FormatSegment {
	public static final Map instancesByConversion;

	public final FormatConversion conversion;

	static {
		EnumMap map = new EnumMap<>(FormatConversion.class);
		for (FormatConversion kind : FormatConversion.values()) {
			// Each array slot i holds the specifier for argument index i.
			FormatSpecifier[] specifiers = new FormatSpecifier[10];
			for (int i = 0; i < specifiers.length; i++) {
				specifiers[i] = new FormatSpecifier(i, kind, FormatFlags.DEFAULT);
			}
			map.put(kind, specifiers);
		}
		instancesByConversion = Collections.unmodifiableMap(map);
	}

	public FormatSpecifier(int n, FormatConversion conv, FormatFlags fl) {
		super(fl, n);
		Preconditions.checkNotNull(conv, "format char");
		this.conversion = conv;
		if (!fl.isDefault()) {
			boolean uc = fl.isUpperCase();
			int conv_code = conv.formatChar;
			// For example, 'x' (0x78) & 0xffdf gives 0x58, which is 'X'.
			if (uc) {
				// clearing bit 0x20 turns the conversion char upper case
				conv_code &= 0xffdf;
			}
			StringBuilder sb = new StringBuilder("%");
			fl.appendFlags(sb);
			sb.append((char) conv_code);
		}
	}

	@Override
	public final void appendTo(Formatter formatter, Object arg) {
		// Delegates to the formatter, passing this specifier's conversion and argument index.
		formatter.formatArgument(arg, this.conversion, this.argIndex);
	}
}
