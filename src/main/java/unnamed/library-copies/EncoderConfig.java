// Copies of library internals whose libraries are on the class path (Gson's serialization
// contexts and ObjectConstructor, Retrofit's CompletableFuture call adapter and await callback,
// Coil's memory cache strategy, protobuf's coded output writer, Play services' Task holder),
// kept out of the build. They were roles of unnamed/EncoderConfig (implements ValueListener,
// InstanceSource, CallBridge, CacheStrategy, ResultCallback, JsonSerializationContext,
// JsonDeserializationContext); nothing in the project's own code creates EncoderConfig for them.
// The compiled EncoderConfig keeps its sticker-icon and interstitial-ad listener roles.
public final class EncoderConfig /* implements ValueListener, InstanceSource, CallBridge, CacheStrategy, ResultCallback, JsonSerializationContext, JsonDeserializationContext */ {

    /**
     * Always reports an entry as not dirty, whatever the key.
     */
    @Override
    public boolean isDirty(CacheKey key) {
        return false;
    }


    @Override
    public void onFailure(Throwable t) {
        // Wrapping the throwable in Failure makes the continuation resume with an exception rather
        // than a value.
        Failure result = new Failure(t);
        ((ResumableContinuation) delegate).resumeWith(result);
    }


    public EncoderConfig(CodedOutput output) {
        // Uses kind 20 and links the two objects both ways: output.writer points back here, so
        // schemas write nested messages through this object.
        this(20);
        Charset charset = Charsets2.CHARSET;
        delegate = output;
        output.writer = this;
    }


    @Override
    public Object getValue(ValueKey key) {
        // The key is ignored, so every key returns the same delegate.
        return delegate;
    }


    /**
     * The delegate is cast to Type, so this works only when the delegate holds a Type.
     */
    @Override
    public Type getType() {
        return (Type) delegate;
    }


    @Override
    public void clear() {
    }


    /**
     * Kind 0. The context is wrapped in a new ContextStore that becomes the delegate.
     */
    public EncoderConfig(Context context) {
        this(0);
        delegate = new ContextStore(context);
    }


    /**
     * Returns null for every key, so every lookup through this strategy finds nothing.
     */
    @Override
    public CacheResult resolve(CacheKey key) {
        return null;
    }


    /**
     * The delegate must be a JsonSerializerAdapter; its Gson instance does the conversion to the
     * requested type.
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type) {
        return ((JsonSerializerAdapter) delegate).gson.fromJson(jsonElement, type);
    }


    /**
     * The response holder is passed unchanged as the continuation's value, and the call argument
     * is not read.
     */
    @Override
    public void resume(ResponseCall call, ResponseHolder value) {
        ((ResumableContinuation) delegate).resumeWith(value);
    }


    /**
     * All four arguments are forwarded unchanged to the LayerPaint held in delegate.
     */
    @Override
    public void dispatch(CacheKey key, CacheValue loaded, Map emitters, long now) {
        ((LayerPaint) delegate).dispatch(key, loaded, emitters, now);
    }


    @Override
    public Object newInstance() {
        // delegate must be a no-argument Constructor. The constructor's own exception is unwrapped
        // and used as the cause. An access failure is raised as an AssertionError.
        Constructor constructor = (Constructor) delegate;
        try {
            return constructor.newInstance((Object[]) null);
        } catch (InstantiationException e) {
            // An InstantiationException, for example from an abstract class, is kept as the cause
            // itself.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }


    @Override
    public long getSize() {
        return 0;
    }


    @Override
    public Object convert(FutureSource call) {
        // Returns the future at once; it completes when the enqueued callback fires.
        PendingFuture future = new PendingFuture(call);
        // The callback is a ClosedSymbol of kind 3 that holds the future, so the call's result
        // reaches the returned future through it.
        call.enqueue(new ClosedSymbol(future, 3));
        return future;
    }


    @Override
    public JsonElement serialize(Object obj) {
        // The runtime type of obj decides the tree here; the two-argument overload below uses the
        // type it is given.
        return ((JsonSerializerAdapter) delegate).gson.toJsonTree(obj);
    }


    public void writeGroup(int i, Object obj, MessageSchema schema) throws ParseException2 {
        ProtoMessage message = (ProtoMessage) obj;
        CodedOutput output = (CodedOutput) delegate;
        // Group encoding: a start tag with wire type 3, then the body, then an end tag with wire
        // type 4 and the same field number. No length prefix is written.
        output.writeTag(i, 3);
        // The body is written through output.writer, which the CodedOutput constructor sets to
        // this object, so nested fields come back through these methods.
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }


    public void writeLengthDelimited(int i, Object obj, MessageSchema schema) throws ParseException2 {
        ProtoMessage message = (ProtoMessage) obj;
        CodedOutput output = (CodedOutput) delegate;
        // The tag is the field number shifted left 3 with wire type 2; for example, field 5 gives
        // 42. The length written must equal the number of bytes writeTo then produces.
        output.writeUInt32((i << 3) | 2);
        // The size is written before the body, so the schema's size must match its output exactly
        // or the reader will misframe the fields that follow.
        output.writeUInt32(((BaseProtoMessage) message).getSerializedSize(schema));
        schema.writeTo(message, output.writer);
    }


    @Override
    public JsonElement serialize(Object obj, Type type) {
        return ((JsonSerializerAdapter) delegate).gson.toJsonTree(obj, type);
    }

    // From the EncoderConfig(int) constructor:
        // kind 19 gets a new Task as its delegate. The other kinds leave delegate null here until
        // another constructor sets it.
        kind = i;
        if (i == 19) {
            delegate = new Task();
        }

    /**
     * volatile so that an instance stored by one thread is seen by every other thread that reads
     * it.
     */
    public static volatile EncoderConfig instance;

    /**
     * Empty, so a timeout for any id has no effect.
     */
    @Override
    public void onTimeout(long id) {
    }

}
