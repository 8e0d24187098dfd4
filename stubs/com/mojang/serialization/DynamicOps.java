// Stand-in for DataFixerUpper's DynamicOps: names a data format; every ops in the stand-in is JSON.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
