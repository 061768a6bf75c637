package unnamed

import java.util.Collections
import okhttp3.Challenge
import okhttp3.Response
import okhttp3.internal.headersContentLength
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8

/**
 * A HEAD response never has a body. Responses coded 1xx, 204 and 304 count as having one only when
 * they declare a length or use chunked encoding.
 */
fun Response.hasBody(): Boolean {
    if (request.method == "HEAD") {
        return false
    }
    val responseCode = code
    if ((responseCode >= 100 && responseCode < 200) || responseCode == 204 || responseCode == 304) {
        return headersContentLength() != -1L || "chunked".equals(header("Transfer-Encoding"), true)
    }
    return true
}

@JvmField
val quotedStringChars = "\"\\".encodeUtf8()

@JvmField
val tokenChars = "\t ,=".encodeUtf8()

/**
 * Splits a header value into Challenge entries and stops at the first malformed part, so any
 * challenges parsed before it are kept.
 */
@Suppress("NestedBlockDepth")
internal fun parseChallenges(buffer: Buffer, challenges: ArrayList<Challenge>) {
    var schemeName: String? = null

    while (true) {
        // Read a scheme name for this challenge.
        if (schemeName == null) {
            skipCommaAndWhitespace(buffer) // Permit "Foo realm=myrealm, Bar realm=myotherrealm".
            schemeName = readToken(buffer) ?: return // Missing auth scheme. Give up.
        }

        val commaPrefixed = skipCommaAndWhitespace(buffer)

        // Read a token68, a parameter, or nothing.
        val token68 = readToken(buffer)
        if (token68 == null) {
            if (buffer.exhausted()) {
                challenges += Challenge(schemeName, mapOf())
            }
            return // No more challenges.
        }

        // This counts the '=' padding that follows a token68, for example "abc==" gives 2.
        val lastParameterPrefixedLength = readCount(buffer)
        val postCommaPrefixed = skipCommaAndWhitespace(buffer)

        // A token without a value after it is a token68.
        if (!commaPrefixed && (postCommaPrefixed || buffer.exhausted())) {
            challenges += Challenge(
                schemeName,
                Collections.singletonMap<String?, String>(null, token68 + "=".repeat(lastParameterPrefixedLength))
            )
            schemeName = null
            continue
        }

        // This is a parameter. Read key=value pairs until we've found them all.
        val authParams = mutableMapOf<String?, String>()

        // If the count is exactly 1, the token is a parameter name followed by '='.
        var commaPrefixedLength = readCount(buffer) + lastParameterPrefixedLength

        var parameterName: String? = token68

        while (true) {
            if (parameterName == null) {
                parameterName = readToken(buffer)
                if (skipCommaAndWhitespace(buffer)) break // The token starts the next challenge.
                commaPrefixedLength = readCount(buffer)
            }
            if (commaPrefixedLength == 0) break // The token is the next scheme name.
            // Two or more '=' signs after a parameter name make the input malformed.
            if (commaPrefixedLength > 1) return
            if (skipCommaAndWhitespace(buffer)) return

            val parameterValue = run {
                if (!buffer.exhausted() && buffer[0] == '"'.code.toByte()) {
                    // Quoted string.
                    require(buffer.readByte() == '"'.code.toByte())
                    val paramValue = Buffer()

                    while (true) {
                        // Stops at the next quote or backslash. A backslash escapes the single
                        // byte after it.
                        val i = buffer.indexOfElement(quotedStringChars)
                        if (i == -1L) return@run null

                        if (buffer[i] == '"'.code.toByte()) {
                            paramValue.write(buffer, i)
                            buffer.readByte() // Consume '"'.
                            return@run paramValue.readUtf8() // The escaped string is complete.
                        } else if (buffer.size == i + 1L) {
                            return@run null // Dangling escape.
                        } else {
                            paramValue.write(buffer, i)
                            buffer.readByte() // Consume '\'.
                            paramValue.write(buffer, 1L) // The escaped character.
                        }
                    }
                } else {
                    // Unquoted string.
                    readToken(buffer)
                }
            } ?: return // Expected value.

            // Duplicate parameter names are rejected rather than overwritten.
            val replaced = authParams.put(parameterName, parameterValue as String)

            if (replaced != null) return // Unexpected duplicate parameter.

            val hasComma = skipCommaAndWhitespace(buffer)
            if (!hasComma && !buffer.exhausted()) return // Expected ',' or end of stream.

            parameterName = null
        }

        challenges += Challenge(schemeName, authParams)
        // A token read just before the next comma becomes the scheme of the next challenge.
        schemeName = parameterName
    }
}

/** Consumes the '=' bytes at the start of the buffer and returns how many there were. */
private fun readCount(buffer: Buffer): Int {
    var count = 0
    while (!buffer.exhausted() && buffer[0] == '='.code.toByte()) {
        buffer.readByte()
        count++
    }
    return count
}

/** Returns the next token, or null if the buffer doesn't start with a token. */
fun readToken(buffer: Buffer): String? {
    // A token runs until a tab, space, comma or '=', or to the end of the buffer.
    val tokenSize = buffer.indexOfElement(tokenChars).let {
        if (it == -1L) buffer.size else it
    }
    if (tokenSize != 0L) {
        return buffer.readUtf8(tokenSize)
    } else {
        return null
    }
}

/** Returns true if any commas were skipped. */
fun skipCommaAndWhitespace(buffer: Buffer): Boolean {
    var commaFound = false
    while (!buffer.exhausted()) {
        val b = buffer[0]
        if (b == ','.code.toByte()) {
            buffer.readByte() // Consume ','.
            commaFound = true
        } else if (b == ' '.code.toByte() || b == '\t'.code.toByte()) {
            buffer.readByte() // Consume space or tab.
        } else {
            break
        }
    }
    return commaFound
}
