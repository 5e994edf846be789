package com.example.videodownloader.tik.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Addresses of the video APIs the Josh and Vimeo screens ask. They are read from the keys.properties
 * the app ships beside this class; a system property of the same name takes their place.
 */
public class Keys {
    private static final Properties KEYS = new Properties();

    static {
        // A relative resource name resolves against this class's package folder.
        try (InputStream in = Keys.class.getResourceAsStream("keys.properties")) {
            KEYS.load(in);
        } catch (IOException e) {
            // A read failure aborts class initialisation, so the first use of Keys throws
            // ExceptionInInitializerError.
            throw new IllegalStateException("keys.properties can't be read", e);
        }
    }

    private static String key(String name) {
        // A -D system property wins over the file. With neither set, the result is null.
        return System.getProperty(name, KEYS.getProperty(name));
    }

    /**
     * The Josh API; the video id is appended to it.
     */
    public static String secretJoshApi() {
        return key("josh.api");
    }

    /**
     * The Vimeo API; it is sent url=<link> and answers with a page holding an a[download] link.
     */
    public static String secertVimeoApi() {
        return key("vimeo.api");
    }
}
