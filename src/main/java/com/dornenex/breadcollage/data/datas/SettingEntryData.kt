package com.dornenex.breadcollage.data.datas

import unnamed.ContentBannerAction
import unnamed.AdapterMarker
import unnamed.EmptyBannerAction
import unnamed.IgnorableName
import unnamed.InternalHtml5Source
import unnamed.ProfileEventHolder
import unnamed.ShareAction

@AdapterMarker(generateAdapter = true)
data class SettingEntryData(
    @IgnorableName(name = "menuId")
    val menuId: Long,

    @IgnorableName(name = "name")
    val name: String,

    @IgnorableName(name = "icon")
    val icon: String? = null,

    @IgnorableName(name = "jumpType")
    val jumpType: Int = 0,

    @IgnorableName(name = "jumpContent")
    val jumpContent: String? = null
) {
    // Type 4 needs no content; types 1-3 are only mapped when jumpContent is not blank.
    fun toMenuItem(): ProfileEventHolder {
        // A blank icon string is treated the same as a missing one.
        val icon = icon?.takeUnless { it.isBlank() }

        // jumpType 0, unknown types, and types 1-3 with null or blank jumpContent all give a null
        // action.
        val action = when (jumpType) {
            4 -> {
                EmptyBannerAction
            }

            0 -> {
                null
            }

            else -> {
                if (jumpContent.isNullOrBlank()) {
                    null
                } else {
                    // jumpContent is non-null here, smart-cast after the isNullOrBlank check.
                    when (jumpType) {
                        1 -> {
                            ShareAction(jumpContent)
                        }

                        2 -> {
                            InternalHtml5Source(jumpContent)
                        }

                        3 -> {
                            ContentBannerAction(jumpContent)
                        }

                        else -> {
                            null
                        }
                    }
                }
            }
        }

        // The item is built even when the action is null, so entries without a usable target still
        // appear.
        return ProfileEventHolder(
            menuId, name, icon, action
        )
    }
}
