/*
 * Passes each extra of an ad response whose key has a registered ValueHandler to that handler,
 * then returns the same response as a completed future.
 */
package ads.internal.formats;

import java.util.Map;

public final class HandlerDispatchMapper implements Processor {
  public Map<String, ValueHandler> handlers;

  public HandlerDispatchMapper(Map<String, ValueHandler> handlers) {
    this.handlers = handlers;
  }

  @Override
  public final ListenableFuture apply(Object input) throws Exception {
    AdResponse response = (AdResponse)input;
    // Extras without a matching key are skipped; an exception thrown by a handler escapes apply.
    for (ResponseExtra extra : response.info.extras) {
      if (this.handlers.containsKey(extra.key)) {
        this.handlers.get(extra.key).handle(extra.value);
      }
    }

    return FutureUtil.completed(response);
  }
}
