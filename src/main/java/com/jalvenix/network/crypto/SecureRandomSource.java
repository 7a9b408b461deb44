package com.jalvenix.network.crypto;

import java.security.SecureRandom;

/**
 * The platform's cryptographically strong random number generator.
 */
public class SecureRandomSource extends SecureRandom {
}
