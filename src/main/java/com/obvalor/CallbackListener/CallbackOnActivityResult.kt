/*
 * Callback through which an ActivityResult is passed along with its request code.
 */
package com.obvalor.CallbackListener

import androidx.activity.result.ActivityResult

interface CallbackOnActivityResult {
    fun onActivityResultNew(requestCode: Int, result: ActivityResult)
}
