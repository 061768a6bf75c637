/*
 * Reads a UTF-8 string stored in a file's id-value block. It opens the file read-only, locates the
 * block through its channel, reads the block into a map from int ids to byte buffers, and decodes
 * the entry under one fixed id. An IO or block parsing failure, a missing entry, or a decoding
 * failure yields null rather than an exception.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public abstract class FileTextReader {

    public static String readText(File file) {
        Map<Integer, ByteBuffer> idValues;
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            channel = randomAccessFile.getChannel();
            idValues = IdValueBlockReader.readIdValues(IdValueBlockReader.findBlock(channel).first);
        } catch (IOException | BlockReadException e) {
            idValues = null;
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        byte[] bytes;
        ByteBuffer buffer;
        // the text is stored as the entry with this id
        if (idValues != null && (buffer = idValues.get(1903654775)) != null) {
            // Copies only the bytes between position and limit, shifted by arrayOffset because the
            // buffer may be a view into a larger backing array; with offset 4, position 0 and
            // limit 10 it copies indices 4 to 13.
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            bytes = Arrays.copyOfRange(array, buffer.position() + arrayOffset, buffer.limit() + arrayOffset);
        } else {
            bytes = null;
        }
        String result = null;
        if (bytes != null) {
            try {
                result = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
