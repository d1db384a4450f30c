package ads.internal.formats;

import java.nio.ByteBuffer;

/** A {@link DecoderBuffer} whose sample data is held in a {@link ByteBuffer}. */
public final class GrowableByteBuffer extends DecoderBuffer {
  /** The data buffer. */
  public ByteBuffer buffer;
  public final int replacementMode;
  public long timeUs;
  public final FormatHolder formatHolder = new FormatHolder();

  public GrowableByteBuffer(int replacementMode) {
    this.replacementMode = replacementMode;
  }

  // Mode 1 allocates a heap buffer and mode 2 a direct one; any other mode reports the current capacity as too small.
  private ByteBuffer growBuffer(int requiredCapacity) {
    if (this.replacementMode == 1) return ByteBuffer.allocate(requiredCapacity);
    if (this.replacementMode == 2) return ByteBuffer.allocateDirect(requiredCapacity);
    ByteBuffer current = this.buffer;
    int currentCapacity = current == null ? 0 : current.capacity();
    throw new IllegalStateException("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
  }

  @Override
  public final void clear() {
    // Resets the inherited state first, then the data buffer's position and limit.
    // ByteBuffer.clear leaves the bytes themselves in place.
    super.clear();
    ByteBuffer current = this.buffer;
    if(current != null) {
      current.clear();
    }
  }

  public final void ensureCapacity(int length) throws IllegalStateException {
    // With no buffer yet, the request goes straight to growBuffer.
    if(this.buffer == null) {
      this.buffer = this.growBuffer(length);
      return;
    }

    int capacity = this.buffer.capacity();
    int position = this.buffer.position();
    // Room is measured from the current position, so data already written counts. For example,
    // position 100 plus length 50 needs capacity 150.
    int required = length + position;
    if(capacity >= required) {
      return;
    }

    ByteBuffer newBuffer = this.growBuffer(required);
    if(position > 0) {
      this.buffer.position(0);
      this.buffer.limit(position);
      newBuffer.put(this.buffer);
    }

    this.buffer = newBuffer;
  }

  public final boolean isLastSample() {
    return this.hasFlag(1073741824);
  }
}
