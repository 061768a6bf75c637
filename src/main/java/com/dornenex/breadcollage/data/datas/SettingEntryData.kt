/*
 * Moshi model of a settings menu entry that toMenuItem turns into a ProfileEventHolder, converting
 * the numeric jumpType and its jumpContent into an action object or null.
 */
package com.dornenex.breadcollage.data.datas

import unnamed.BannerActionB
import com.squareup.moshi.JsonClass
import unnamed.MenuPageAction
import com.squareup.moshi.Json
import unnamed.InternalHtml5Source
import unnamed.ProfileEventHolder
import unnamed.ShareAction

@JsonClass(generateAdapter = true)
data class SettingEntryData(
    @Json(name = "menuId")
    val menuId: Long,

    @Json(name = "name")
    val name: String,

    @Json(name = "icon")
    val icon: String? = null,

    @Json(name = "jumpType")
    val jumpType: Int = 0,

    @Json(name = "jumpContent")
    val jumpContent: String? = null
) {
    // Type 4 needs no content; types 1-3 are only mapped when jumpContent is not blank.
    fun toMenuItem(): ProfileEventHolder {
        // Blank icon strings become null, so the holder gets either a usable value or none.
        val icon = icon?.takeUnless { it.isBlank() }

        // Type 0 and any unmapped type give a null action; type 4 ignores jumpContent, so it maps
        // even when content is absent.
        val action = when (jumpType) {
            4 -> {
                MenuPageAction.INSTANCE
            }

            0 -> {
                null
            }

            else -> {
                if (jumpContent.isNullOrBlank()) {
                    null
                } else {
                    // Here jumpContent is smart-cast to non-null String. For example, jumpType 2
                    // with "x" gives InternalHtml5Source("x"), and jumpType 7 reaches the inner
                    // else and yields null.
                    when (jumpType) {
                        1 -> {
                            ShareAction(jumpContent)
                        }

                        2 -> {
                            InternalHtml5Source(jumpContent)
                        }

                        3 -> {
                            BannerActionB(jumpContent)
                        }

                        else -> {
                            null
                        }
                    }
                }
            }
        }

        return ProfileEventHolder(
            menuId, name, icon, action
        )
    }
}
