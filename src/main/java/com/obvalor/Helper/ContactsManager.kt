/*
 * Contact access contract: a permission check, an asynchronous read that delivers to a callback,
 * and a blocking read.
 */
package com.obvalor.Helper

import com.obvalor.GetterSetter.Contact

interface ContactsManager {

    fun isPermissionGrantedToReadContacts() : Boolean
    fun readContacts(done : (contacts : ArrayList<Contact>) -> Unit)
    fun readContactsBackground() : ArrayList<Contact>


}
