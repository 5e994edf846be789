/*
 * Fixed set of source constants with NONE declared first, so NONE has ordinal 0.
 */
package com.cd.statussaver.model;

public enum Platform {
    NONE, Tiktok, Likee, Facebook, Instgram, Vimeo, Funimate, Josh, Rizzle, Sharechat, SnackVideo, MOJ, Tumbler, WhatsApp, Roposo, MxTakatak, Twitter, Chingari, Trell, Triller, Pinterest, Dubsmash;
}
