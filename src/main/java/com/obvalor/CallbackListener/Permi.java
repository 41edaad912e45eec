/*
 * Abstract class with one abstract no-argument method, chakde.
 */
package com.obvalor.CallbackListener;

public abstract class Permi {
    public abstract void chakde();
}
