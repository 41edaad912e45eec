/*
 * Runs Kotlin type checks and casts on ListResponse and DetailResponse values, then prints a
 * list's items and a function reference.
 */
package com.obvalor.Helper

import com.obvalor.Response.DetailResponse
import com.obvalor.Response.ListResponse


class TestKotlin{



    fun abc(){
        println()


    }
    fun main(args: Array<String>) {


        var response:Any = ListResponse()
        var response2 :Any = ArrayList<ListResponse>()



        // The check can only test the raw ArrayList type because the element type is erased, so
        // the cast below is unchecked.
        if (response2 is ArrayList<*>){
           response = response2 as ArrayList<ListResponse>
        }

        (response as ArrayList<ListResponse>).getOrNull(0)?.setCartId("asdf")

        // response is an empty list at this point, so getOrNull(0) returned null, setCartId was
        // skipped, and this loop prints nothing.
        for (item in response){
            println(item)
        }
        var listResponse:ListResponse = ListResponse()
        var detailResponse:ListResponse = ListResponse()
        detailResponse = listResponse
        // Succeeds only if DetailResponse is a subtype of ListResponse; otherwise it throws
        // ClassCastException.
        listResponse = DetailResponse() as ListResponse


        val value: Any = "asdf"
        // value holds a String, so this branch never runs.
        if (value is Int) {
            val number = value as Int
        }


        val numbers = listOf(-10, -5, 0, 5, 10)

        // Prints the bound reference's description rather than calling abc.
        println(this::abc)

        // Local helper, not called
        fun isPositive(number: Int): Boolean {
            return number > 0
        }

    }

}
