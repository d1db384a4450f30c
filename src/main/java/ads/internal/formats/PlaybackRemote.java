/*
 * Remote interface, extending IInterface, for starting, pausing and querying media playback.
 * Volume, position and duration are read as floats, and the listener and media item are of type u.
 * Each method declares RemoteException for a failed remote call.
 */
package ads.internal.formats;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote media playback interface. */
public interface PlaybackRemote extends IInterface {
  void setListener(u listener) throws RemoteException;

  void play() throws RemoteException;

  void pause() throws RemoteException;

  int getPlaybackState() throws RemoteException;

  boolean isPlaying() throws RemoteException;

  boolean isBuffering() throws RemoteException;

  void setMuted(boolean muted) throws RemoteException;

  float getVolume() throws RemoteException;

  boolean isMuted() throws RemoteException;

  float getPosition() throws RemoteException;

  float getDuration() throws RemoteException;

  u getMediaItem() throws RemoteException;
}
