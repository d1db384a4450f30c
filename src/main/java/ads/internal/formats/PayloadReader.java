/*
 * Contract for reading a payload given a ProcessingException, and for reporting the payload's
 * offset and length.
 */
package ads.internal.formats;

public interface PayloadReader {
    void readPayload(ProcessingException e) throws ProcessingException;
    int readOffset();
    int readLength();
}
