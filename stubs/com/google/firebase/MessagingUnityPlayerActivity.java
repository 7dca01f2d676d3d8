// Stand-in for Firebase's Unity SDK class, served by no registry here: only loaded by name.
package com.google.firebase;

public class MessagingUnityPlayerActivity {
}
