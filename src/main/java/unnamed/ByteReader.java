/*
 * Single-method callback that fills a byte array and may fail with ZipException.
 */
package unnamed;

public interface ByteReader {
   int readInto(int var1, int var2, byte[] var3) throws ZipException;
}
