/*
 * Callback invoked with the clicked item, typed loosely as Any?.
 */
package com.obvalor.CallbackListener

interface ListenerOnItemClick {
    fun onItemClick(item: Any?)
}
