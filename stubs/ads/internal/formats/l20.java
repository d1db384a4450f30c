// Stand-in for the (unserved) ad SDK internals: a part of the ComponentImpl graph.
package ads.internal.formats;

public class l20 {}
