// Stand-in for Glide's internal state verifier (an obfuscated class that the served Glide does
// not hold under this name): the pool in com.bumptech.glide.s.l.a marks each pooled object
// recycled on release and in use on acquire.
package com.bumptech.glide.s.l;

public class c_2 {
    private volatile boolean recycled;

    public void b(boolean recycled) {
        this.recycled = recycled;
    }
}
