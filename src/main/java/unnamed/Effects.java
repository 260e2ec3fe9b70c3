package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Loops the sound "/" + name + ".mid" while sound is enabled. Failures to load or play are
 * ignored, so the game runs without a sound device.
 */
public class Effects {
    public Player player;
    public boolean enabled = true;

    public Effects(String name) {
        try {
            player = Manager.createPlayer(getClass().getResourceAsStream("/" + name + ".mid"), "audio/midi");
            player.setLoopCount(-1);
        } catch (Exception e) {
        }
    }

    //start the sound while it is enabled
    public void play() {
        try {
            if (enabled)
                player.start();
        } catch (Exception e) {
        }
    }

    //stop the sound
    public void stop() {
        try {
            player.stop();
        } catch (Exception e) {
        }
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
        stop();
    }
}
