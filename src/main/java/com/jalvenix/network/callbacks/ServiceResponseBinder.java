package com.jalvenix.network.callbacks;

/**
 * Captures the arguments for ChatMessage.downloadFile so the call can run later, when a response
 * arrives. All four references are stored as given and passed on unchanged.
 */
final class ServiceResponseBinder implements com.codename1.y.b.b_2 {

    private final ChatMessage      owner;
    private final ConnectionHolder request;
    private final ItemSource[]     handlers;
    private final ContainerView    context;

    private ServiceResponseBinder(ChatMessage owner, ConnectionHolder request,
                                 ItemSource[] handlers, ContainerView context) {
        this.owner    = owner;
        this.request  = request;
        this.handlers = handlers;
        this.context  = context;
    }

    public static com.codename1.y.b.b_2 create(ChatMessage owner, ConnectionHolder request,
                                               ItemSource[] handlers, ContainerView context) {
        // Each call builds a new binder, so two pending requests never share captured state.
        return new ServiceResponseBinder(owner, request, handlers, context);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // The response is forwarded as is, without a cast, together with the captured values in
        // their original order.
        ChatMessage.downloadFile(owner, request, handlers, context, response);
    }

}
