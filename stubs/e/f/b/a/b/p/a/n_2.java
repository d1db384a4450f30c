// Stand-in for the (unserved) ad SDK internals: a value the ad SDK code names.
package e.f.b.a.b.p.a;

public class n_2 {}
