// Stand-in for Firebase's Unity SDK service, served by no registry here: only started by name.
package com.google.firebase.messaging;

public class MessageForwardingService {
}
