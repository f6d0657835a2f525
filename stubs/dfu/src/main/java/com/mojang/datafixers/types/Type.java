// Stand-in for DataFixerUpper's Type (not served here); the mod only passes null for it.
package com.mojang.datafixers.types;

public interface Type<A> {
}
