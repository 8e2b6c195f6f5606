/*
 * Sets only the registry name; tier, damage and tab are inherited.
 */
package net.telbemex.enrichments.item;

public class EnrichedNetheriteSword2Item extends EnrichedSwordItem {
	public EnrichedNetheriteSword2Item() {
		super("enriched_netherite_sword_2");
	}
}
