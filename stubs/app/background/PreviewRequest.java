// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: a request that may only be served from the network.
package app.background;

public class PreviewRequest {
}
