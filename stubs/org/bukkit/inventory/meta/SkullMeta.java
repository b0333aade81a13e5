// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.inventory.meta;

import com.destroystokyo.paper.profile.PlayerProfile;

import org.bukkit.NamespacedKey;
import org.bukkit.OfflinePlayer;

/**
 * The meta of a PLAYER_HEAD stack.
 */
public class SkullMeta extends ItemMeta {
    private OfflinePlayer owningPlayer;
    private PlayerProfile playerProfile;
    private NamespacedKey noteBlockSound;

    public OfflinePlayer getOwningPlayer() {
        return owningPlayer;
    }

    public boolean setOwningPlayer(OfflinePlayer owner) {
        owningPlayer = owner;
        return true;
    }

    public PlayerProfile getPlayerProfile() {
        return playerProfile;
    }

    public void setPlayerProfile(PlayerProfile profile) {
        playerProfile = profile;
    }

    public NamespacedKey getNoteBlockSound() {
        return noteBlockSound;
    }

    public void setNoteBlockSound(NamespacedKey sound) {
        noteBlockSound = sound;
    }
}
