/*
 * Stand-in for an obfuscated firebase-sessions class that the served 2.0.7 lacks: the serializer
 * SessionInfo shares. Nothing calls its members.
 */
package com.google.firebase.sessions;

public final class b {}
