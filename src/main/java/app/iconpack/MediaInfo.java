/*
 * Holds a snapshot of media playback: title, artist, album art, a state number, whether media is
 * active, and two button ids. The mask constructor builds new instances with defaults filled in,
 * and copy$default copies an existing one. equals, hashCode and toString all work over the same
 * seven fields.
 */
package app.iconpack;

import android.graphics.Bitmap;

import java.util.Objects;

public final class MediaInfo {
   public final String title;
   public final String artist;
   public final Bitmap albumArt;
   public final int playbackState;
   public final boolean mediaActive;
   public final int playPauseButton;
   public final int nextButton;

   // each set bit of mask replaces the matching argument with its default
   public MediaInfo(String title, String artist, Bitmap albumArt, int playbackState, boolean isMediaActive, int mask) {
      // The buttons are always 1 and 2 here, whatever the mask. Example: mask 3 nulls title and
      // artist and keeps the rest, while mask 31 gives all nulls, state 0 and inactive.
      this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : artist, (mask & 4) != 0 ? null : albumArt, (mask & 8) != 0 ? 0 : playbackState, (mask & 16) != 0 ? false : isMediaActive, 1, 2);
   }

   public MediaInfo(String title, String artist, Bitmap albumArt, int playbackState, boolean isMediaActive, int playPauseButton, int nextButton) {
      super();
      this.title = title;
      this.artist = artist;
      this.albumArt = albumArt;
      this.playbackState = playbackState;
      this.mediaActive = isMediaActive;
      this.playPauseButton = playPauseButton;
      this.nextButton = nextButton;
   }

   /**
    * Copies title, artist, art and both buttons from media and always takes playbackState from the
    * argument. Bit 16 of mask keeps media's own active flag instead of isMediaActive, and other
    * bits are ignored. Example: copy$default(m, 2, false, 16) gives m with state 2 and m's own
    * active flag.
    */
   public static MediaInfo copy$default(MediaInfo media, int playbackState, boolean isMediaActive, int mask) {
      String title = media.title;
      String artist = media.artist;
      Bitmap albumArt = media.albumArt;
      boolean active = isMediaActive;
      if ((mask & 16) != 0) {
         active = media.mediaActive;
      }

      int playPauseButton = media.playPauseButton;
      int nextButton = media.nextButton;
      return new MediaInfo(title, artist, albumArt, playbackState, active, playPauseButton, nextButton);
   }

   /**
    * Compares all seven fields in order and stops at the first difference; title, artist and
    * albumArt may be null.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaInfo)) {
         return false;
      } else {
         MediaInfo that = (MediaInfo)other;
         if (!Objects.equals(this.title, that.title)) {
            return false;
         } else if (!Objects.equals(this.artist, that.artist)) {
            return false;
         } else if (!Objects.equals(this.albumArt, that.albumArt)) {
            return false;
         } else if (this.playbackState != that.playbackState) {
            return false;
         } else if (this.mediaActive != that.mediaActive) {
            return false;
         } else if (this.playPauseButton != that.playPauseButton) {
            return false;
         } else {
            return this.nextButton == that.nextButton;
         }
      }
   }

   /**
    * Follows the field order of equals with factor 31 and counts null as 0; the constant term adds
    * no field, so equal objects still hash alike.
    */
   public int hashCode() {
      String text = this.title;
      int result = (text == null ? 0 : text.hashCode()) * 31;
      text = this.artist;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Bitmap art = this.albumArt;
      result = (result + (art == null ? 0 : art.hashCode())) * 31;
      // the 0 stands for the fixed previous-track button
      result = (((result + Integer.hashCode(this.playbackState)) * 31 + Boolean.hashCode(this.mediaActive)) * 31 + Integer.hashCode(0)) * 31;
      result = (result + Integer.hashCode(this.playPauseButton)) * 31;
      return Integer.hashCode(this.nextButton) + result;
   }

   /**
    * BTN_MEDIA_PREV is printed as a literal 0, and the other two buttons come from their fields.
    */
   public String toString() {
      String title = this.title;
      String artist = this.artist;
      Bitmap albumArt = this.albumArt;
      int state = this.playbackState;
      boolean active = this.mediaActive;
      int playPause = this.playPauseButton;
      int next = this.nextButton;
      return "MediaInfo(title=" + title + ", artist=" + artist + ", albumArt=" + albumArt + ", playbackState=" + state + ", isMediaActive=" + active + ", BTN_MEDIA_PREV=0, BTN_MEDIA_PLAY_PAUSE=" + playPause + ", BTN_MEDIA_NEXT=" + next + ")";
   }
}
