package com.viddown.download.allvideodownloader;

/**
 * Binding field ids. The layouts declare no variables, so the only id is _all, the "every field
 * changed" id that the bindings check in onFieldChange.
 */
public class BR {
    /**
     * Generated binding code treats id 0 as "every field", so this value must stay 0.
     */
    public static final int _all = 0;
}
