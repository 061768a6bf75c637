package com.dornenex.breadcollage.data.datas

import unnamed.AdapterMarker
import unnamed.IgnorableName

/**
 * id is a String here, unlike the Long ids of the Room entities; avatarImageUrl may be absent.
 */
@AdapterMarker(generateAdapter = true)
data class UserData(
    @IgnorableName(name = "id")
    val id: String,

    @IgnorableName(name = "name")
    val name: String,

    @IgnorableName(name = "avatarImageUrl")
    val avatarImageUrl: String? = null,

    @IgnorableName(name = "accountSource")
    val accountSource: Int
)
