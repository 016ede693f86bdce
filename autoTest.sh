#!/bin/sh
# Put your own test command here; {devices} and {udid} become the device id.
echo "device {devices} udid {udid}"
