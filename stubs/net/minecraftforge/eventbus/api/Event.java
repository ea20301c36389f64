// Stand-in for Forge, not the real class: only what the mod uses.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        // Any event can be cancelled here; Forge throws unless the event is cancelable.
        this.canceled = canceled;
    }
}
