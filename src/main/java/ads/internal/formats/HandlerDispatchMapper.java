package ads.internal.formats;

import java.util.Map;

public final class HandlerDispatchMapper implements Processor {
  public Map<String, ValueHandler> handlers;

  public HandlerDispatchMapper(Map<String, ValueHandler> handlers) {
    super();
    this.handlers = handlers;
  }

  @Override
  public final ListenableFuture apply(Object arg1) throws Exception {
    AdResponse response = (AdResponse)arg1;
    // Extras with no registered handler are skipped. A handler that throws ends the loop and the
    // exception leaves apply. Otherwise the same response is returned.
    for (ResponseExtra extra : response.info.extras) {
      if (this.handlers.containsKey(extra.key)) {
        this.handlers.get(extra.key).handle(extra.value);
      }
    }

    return FutureUtil.completed(response);
  }
}
