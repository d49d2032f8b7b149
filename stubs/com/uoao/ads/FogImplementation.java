/*
 * Stand-in for the string-fog library's implementation class.
 * StringFog only constructs it; it holds no decoder.
 */
package com.uoao.ads;

public class FogImplementation {
}
