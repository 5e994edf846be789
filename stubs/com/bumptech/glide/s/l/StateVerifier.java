// Stand-in for Glide's state verifier in this package: Glide's own StateVerifier lets only its
// package set the recycled state. The pool in com.bumptech.glide.s.l.FactoryPools marks each
// pooled object recycled on release and in use on acquire.
package com.bumptech.glide.s.l;

public class StateVerifier {
    private volatile boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }
}
