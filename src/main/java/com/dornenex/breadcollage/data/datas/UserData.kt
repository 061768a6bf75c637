/*
 * Moshi model of a user: id, name and accountSource must appear in the JSON, while a missing
 * avatarImageUrl becomes null.
 */
package com.dornenex.breadcollage.data.datas

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserData(
    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "avatarImageUrl")
    val avatarImageUrl: String? = null,

    @Json(name = "accountSource")
    val accountSource: Int
)
