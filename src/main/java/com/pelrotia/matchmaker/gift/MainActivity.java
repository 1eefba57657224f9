/*
 * Declares an empty AppCompatActivity subclass with no members of its own.
 */
package com.pelrotia.matchmaker.gift;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
