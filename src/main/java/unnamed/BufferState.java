/*
 * Mutable holder that pairs a byte array with an int length and a long timestamp.
 */
package unnamed;

public final class BufferState extends BufferSource {
	
	public byte[] bytes;

	public int length;
	
	public long timestamp;
}
