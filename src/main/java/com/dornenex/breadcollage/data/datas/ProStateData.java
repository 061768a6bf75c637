/*
 * Immutable pair of an expiry timestamp and an int vip type, read from JSON through
 * ProStateDataJsonAdapter and turned into an ActionState by toVipState. equals and hashCode use
 * exactly these two fields.
 */
package com.dornenex.breadcollage.data.datas;

import java.time.Instant;

import unnamed.ActionState;
import unnamed.ExpiringProStatus;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import unnamed.NonProStatus;
import unnamed.PermanentPro;
import unnamed.WasPro;

@JsonClass(generateAdapter = true)
public final class ProStateData {

    /**
     * Seconds since the epoch, as toVipState passes it to Instant.ofEpochSecond; for vipType 0,
     * whether this is 0 decides between NonProStatus and WasPro.
     */
    public final long expiredTs;

    public final int vipType;

    public ProStateData(@Json(name = "expiredTs") long expiredTs, @Json(name = "vipType") int vipType) {
        this.expiredTs = expiredTs;
        this.vipType = vipType;
    }

    @Override
    public String toString() {
        return "ProStateData(expiredTs=" + this.expiredTs + ", vipType=" + this.vipType + ")";
    }

    public ProStateData copy(@Json(name = "expiredTs") long expiredTs, @Json(name = "vipType") int vipType) {
        return new ProStateData(expiredTs, vipType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProStateData)) {
            return false;
        }
        ProStateData data = (ProStateData) o;
        if (this.expiredTs != data.expiredTs) {
            return false;
        }
        return this.vipType == data.vipType;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.vipType) + (Long.hashCode(this.expiredTs) * 31);
    }

    /**
     * Maps the server's vip type and expiry (epoch seconds) to a pro state.
     */
    public ActionState toVipState() {
        // Type 3 is checked first and ignores expiredTs entirely.
        if (this.vipType == 3) {
            return new PermanentPro();
        }
        long expiry = this.expiredTs;
        int type = this.vipType;
        // Types 1 and 2 keep their number in the ExpiringProStatus; an expiredTs of 0 still yields
        // an expiring state, set at Instant.EPOCH.
        if (type == 1) {
            return new ExpiringProStatus(1, Instant.ofEpochSecond(expiry));
        }
        if (type == 2) {
            return new ExpiringProStatus(2, Instant.ofEpochSecond(expiry));
        }
        // Type 0 with expiredTs 0, and any type outside 0 to 3 such as -1 or 4, falls through to
        // NonProStatus.
        if (type == 0 && expiry != 0) {
            return new WasPro(Instant.ofEpochSecond(expiry));
        }
        return NonProStatus.INSTANCE;
    }
}
