/*
 * Immutable holder for a single token string, annotated so Moshi maps it to the JSON key token.
 * equals compares tokens through ObjectsUtil.objectEquals, and copy builds a fresh instance from
 * the given token.
 */
package com.dornenex.breadcollage.data.datas;

import unnamed.ObjectsUtil;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TokenData {
    public final String token;

    public TokenData(@Json(name = "token") String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Produces text such as TokenData(token=abc).
        StringBuilder sb = new StringBuilder("TokenData(");
        sb.append("token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The receiver's own token is not used; the argument alone becomes the new instance's value.
     */
    public TokenData copy(@Json(name = "token") String token) {
        return new TokenData(token);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenData)) {
            return false;
        }
        return ObjectsUtil.objectEquals(this.token, ((TokenData) other).token);
    }

    @Override
    public int hashCode() {
        // Uses the token's own hash, so two instances with equal tokens hash alike, as equals
        // requires.
        return this.token.hashCode();
    }
}
