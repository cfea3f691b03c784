package com.jalroLin;

import unnamed.Strings;
import unnamed.Launcher;

public class Main
{
    public static void main(String[] args)
    {
        Launcher.main(args);
    }
};
