/*
 * Declares the xp_rebalance mod entry class and a logger under that id.
 */
package net.evnenor.xprebalance;

import net.neoforged.fml.common.Mod;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("xp_rebalance")
public class XpRebalanceMod {
    public static final Logger LOGGER = LoggerFactory.getLogger("xp_rebalance");
}
