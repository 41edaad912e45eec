/*
 * Immutable, parcelable record of one address-book entry: an id, an optional display name, and
 * optional lists of emails and phone numbers.
 */
package com.obvalor.GetterSetter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Contact(
    val id: String,
    val contact_name: String?,
    val emails: List<String>?,
    val phone_numbers: List<String>?
) : Parcelable
