package unnamed;

import java.io.IOException;

/**
 * Chooses the decrypter for a zip entry by mode. Mode 0 gets a PlainDecrypter. Any other mode
 * reads the entry's 12-byte encryption header and checks the password against it before returning
 * a ZipCryptoDecrypter.
 */
public final class EncryptedZipEntryDecoder extends EncryptedZipEntryDecoderBase {

    public final int mode;

    public EncryptedZipEntryDecoder(EntryInputStream zipStream, ZipLocalHeader localFileHeader, char[] pwd, int bufferSize, boolean reusable, int mode) throws IOException {
        // Set before the base constructor runs, so mode is already in place if that constructor
        // calls createDecrypter.
        this.mode = mode;
        super(zipStream, localFileHeader, pwd, bufferSize, reusable);
    }

    @Override
    public final EntryDecrypter createDecrypter(ZipLocalHeader localFileHeader, char[] pwd, boolean reusable) throws IOException {
        switch (mode) {
            case 0: return new PlainDecrypter(6);
            default: return createStandardDecrypter(localFileHeader, pwd, reusable);
        }
    }

    private EntryDecrypter createStandardDecrypter(ZipLocalHeader localFileHeader, char[] pwd, boolean reusable) throws IOException {
        final int headerLen = 12;
        long crc = localFileHeader.crc;
        long dostime = localFileHeader.dosTime;
        byte[] buff = new byte[headerLen];
        // The header is consumed from the stream before the password is checked, so the stream has
        // moved past it even when an empty password is rejected.
        this.readRaw(buff);
        ZipCryptoDecrypter decrypter = new ZipCryptoDecrypter(headerLen, false);
        decrypter.payload = new ZipCryptoKeys();
        ZipErrorType wrongPwd = ZipErrorType.WRONG_PASSWORD;
        if (pwd == null || pwd.length <= 0) {
            throw new DecryptException("Wrong password!", wrongPwd);
        }
        // Fixed starting keys; the password bytes are mixed in from this exact state, so changing
        // any of them breaks every header check.
        decrypter.payload.keys[0] = 305419896;
        decrypter.payload.keys[1] = 591751049;
        decrypter.payload.keys[2] = 878082192;
        byte[] pwdarr = PasswordUtils.toBytes(pwd, reusable);
        for (byte b : pwdarr) decrypter.payload.updateKeys((byte) (b & 0xff));
        // Each header byte is decrypted with the current keys and the plain byte is fed back into
        // the keys; prev holds the encrypted byte being worked on.
        for (int i = 0, prev = buff[0]; i < headerLen; ++i) {
            if (i + 1 == headerLen) {
                // The last header byte must match either the CRC or the DOS time check byte
                byte byte1 = (byte) (prev ^ decrypter.payload.decryptByte());
                // With crc 0xAB123456 the expected check byte is 0xAB; failing that, bits 8 to 15
                // of the DOS time must match.
                if (byte1 != (byte) (crc >> 24)) {
                    if (byte1 != ((byte) (dostime >> 8))) {
                        throw new DecryptException("Wrong password!", wrongPwd);
                    }
                }
            }
            decrypter.payload.updateKeys((byte) (prev ^ decrypter.payload.decryptByte()));
            if (i + 1 != headerLen) {
                prev = buff[i + 1];
            }
        }
        return decrypter;
    }
}
