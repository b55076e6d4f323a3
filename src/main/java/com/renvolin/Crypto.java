/*
 * Keeps the given Android Context in a static field that every instance shares, alongside two AES
 * algorithm names.
 */
package com.renvolin;

import android.content.Context;

public class Crypto
        {
private static final String engine = "AES";
private static final String crypto = "AES/CBC/PKCS5Padding";

private static Context ctx;

public Crypto(Context context)
        {
        ctx = context;

        }


        }
