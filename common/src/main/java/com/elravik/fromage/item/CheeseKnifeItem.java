/*
 * A plain item with nothing beyond its base class's behaviour.
 */
package com.elravik.fromage.item;

import net.minecraft.class_1792;

public class CheeseKnifeItem extends class_1792 {
	public CheeseKnifeItem(class_1792.class_1793 properties) {
		super(properties);
	}
}
