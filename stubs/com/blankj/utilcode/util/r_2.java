// Stand-in for utilcode's permission request type (obfuscated name); u is one.
package com.blankj.utilcode.util;

public interface r_2 {
}
