import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 *
 * The game's sounds, on MIDP 2.0's media API: one WAV resource an effect, the menu music looping.
 */
class SoundPlayer implements PlayerListener {
    //the players that play now, by resource
    Hashtable players = new Hashtable();

    public SoundPlayer(Bagdad midlet){ }

    public void playBg() throws Exception { play("/bg.wav", true); }
    public void playExplosion() throws Exception { play("/explosion.wav", false); }
    public void playMissionComplete() throws Exception { play("/mission.wav", false); }
    public void playPickup() throws Exception { play("/pickup.wav", false); }
    public void playHiscore() throws Exception { play("/hiscore.wav", false); }

    //an effect asked for again while it plays keeps playing
    private void play(String sound, boolean loop) throws Exception {
        // A sound already in the table is not started again, so a repeated effect never overlaps
        // itself and each resource keeps one player.
        if(players.containsKey(sound)) return;
        Player p = Manager.createPlayer(getClass().getResourceAsStream(sound), "audio/x-wav");
        //the music plays until stopSounds; an effect is let go at its end
        if(loop) p.setLoopCount(-1); else p.addPlayerListener(this);
        p.start();
        players.put(sound, p);
    }

    public void playerUpdate(Player player, String event, Object data){
        // Either event takes the effect out of the table, so the same sound can be started again
        // later.
        if(event.equals(PlayerListener.END_OF_MEDIA) || event.equals(PlayerListener.CLOSED)){
            Enumeration keys = players.keys();
            while(keys.hasMoreElements()){
                Object k = keys.nextElement();
                // Looked up by identity, since the table is keyed by resource and not by player.
                if(players.get(k) == player) players.remove(k);
            }
            player.close();
        }
    }

    public void stopSounds(){
        Enumeration e = players.elements();
        while(e.hasMoreElements()){
            try{
                ((Player)e.nextElement()).close();
            }catch(Exception ex){
                System.out.println(ex);
            }
        }
        // Cleared even when a close failed, so every sound can be started afresh.
        players.clear();
    }
}
