/*
 * Converter factory with two behaviours picked by kind. Kind 0 supplies built-in converters: in
 * createConverter for ResponseBody (unbuffered when an UnbufferedBody annotation is present,
 * buffered otherwise), Void and empty-result types, and in fallbackConverter for any RequestBody
 * subtype. Any other kind handles Optional by asking the ApkDownloader for the converter of the
 * wrapped type and wrapping it, and leaves fallbackConverter to the superclass.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class OptionalConverterFactory extends ConverterFactory {
    /**
     * 0 selects the built-in body converters; every other value selects the Optional handling.
     */
    public final int kind;

    public OptionalConverterFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.ConverterFactory
    public final Mapper createConverter(Type type, Annotation[] annotationArr, ApkDownloader apkDownloader) {
        switch (kind) {
            case 0:
                if (type == ResponseBody.class) {
                    return TypeUtils.hasAnnotation(annotationArr, UnbufferedBody.class) ? UnbufferedBodyConverter.INSTANCE : BufferedBodyConverter.INSTANCE;
                }
                if (type == Void.class) {
                    return VoidConverter.INSTANCE;
                }
                if (TypeUtils.isEmptyResultType(type)) {
                    return EmptyResultConverter.INSTANCE;
                }
                // null means this factory offers no converter for the type.
                return null;
            default:
                Class rawType = TypeUtils.getRawType(type);
                if (rawType == Optional.class) {
                    // Argument 0 is the T of Optional<T>; the cast requires a parameterised type,
                    // so a raw Optional throws ClassCastException.
                    return new ClosedSymbol(apkDownloader.resolveConverter(TypeUtils.getTypeArgument(0, (ParameterizedType) type), annotationArr), 10);
                }
                return null;
        }
    }

    @Override // unnamed.ConverterFactory
    public Mapper fallbackConverter(Type type, Annotation[] annotationArr) {
        switch (kind) {
            case 0:
                if (RequestBody.class.isAssignableFrom(TypeUtils.getRawType(type))) {
                    return RequestConverters.INSTANCE;
                }
                return null;
            default:
                return super.fallbackConverter(type, annotationArr);
        }
    }
}
